/*
 * Hooks the totem-of-undying check and the per-tick update of every living entity. When a tamed
 * pet holding the protection tag would die, the tag is consumed and the cooldown starts. The pet
 * is then revived at 1 health with new effects, and the check reports the death as prevented. The
 * tick hook lets an expired cooldown turn back into protection.
 */
package peldaro.mixin;

import peldaro.GuardianPetTotem;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin
{
	@Inject(method = "checkTotemDeathProtection", at = @At("HEAD"), cancellable = true)
	private void guardianPetTotem_checkTotemProtection(DamageSource source, CallbackInfoReturnable<Boolean> cir)
	{
		// Damage tagged as bypassing invulnerability is left to the normal check.
		if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) return;

		LivingEntity self = (LivingEntity) (Object) this;

		if (!(self instanceof TamableAnimal pet)) return;
		if (!pet.isTame()) return;

		// removeTag returns false when the tag is absent, so unprotected pets fall through to the
		// normal totem check; on true, the tag is already consumed.
		if (!pet.removeTag(GuardianPetTotem.PROTECTION_TAG)) return;

		GuardianPetTotem.startCooldown(pet);

		pet.setHealth(1.0F);
		pet.removeAllEffects();
		// Each effect lasts 20 * 20 = 400 ticks, or 20 seconds. Amplifier 1 is level II, and
		// Resistance amplifier 4 is level V.
		pet.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 20 * 20, 1));
		pet.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 20 * 20, 4));
		pet.addEffect(new MobEffectInstance(MobEffects.GLOWING, 20 * 20, 0));
		pet.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 20 * 20, 1));
		pet.playSound(SoundEvents.TOTEM_USE, 1.0F, 1.0F);

		// Setting the return value cancels the original method, which then reports the death as
		// averted.
		cir.setReturnValue(true);
	}

	@Inject(method = "tick", at = @At("TAIL"))
	private void guardianPetTotem_refreshExpiredCooldown(CallbackInfo ci)
	{
		LivingEntity self = (LivingEntity) (Object) this;

		if (!(self instanceof TamableAnimal pet)) return;
		if (!pet.isTame()) return;

		GuardianPetTotem.refreshExpiredCooldown(pet);
	}
}
