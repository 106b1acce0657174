// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class LivingEntity extends Entity
{
	private float health = 20.0F;
	private final List<MobEffectInstance> effects = new ArrayList<>();

	public LivingEntity(EntityType type, Level level)
	{
		super(type, level);
	}

	public float getHealth()
	{
		return health;
	}

	public void setHealth(float health)
	{
		this.health = health;
	}

	public boolean isDeadOrDying()
	{
		return health <= 0.0F;
	}

	public List<MobEffectInstance> getActiveEffects()
	{
		return effects;
	}

	public void addEffect(MobEffectInstance effect)
	{
		effects.add(effect);
	}

	public void removeAllEffects()
	{
		effects.clear();
	}

	public void hurt(DamageSource source, float amount)
	{
		health -= amount;
		if (isDeadOrDying()) checkTotemDeathProtection(source);
	}

	private boolean checkTotemDeathProtection(DamageSource source)
	{
		CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>();
		checkTotemDeathProtection(source, cir);
		return Boolean.TRUE.equals(cir.getReturnValue());
	}

	// Knot fills this with the body of the mixin's injection into checkTotemDeathProtection.
	private void checkTotemDeathProtection(DamageSource source, CallbackInfoReturnable<Boolean> cir)
	{
	}

	public void tick()
	{
		tick(new CallbackInfo());
	}

	// Knot fills this with the body of the mixin's injection into tick.
	private void tick(CallbackInfo ci)
	{
	}
}
