/*
 * Accessor that exposes an entity's own tag set for reading membership directly.
 */
package peldaro.mixin;

import java.util.Set;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Entity.class)
public interface EntityTagAccessor
{
	@Accessor("tags")
	Set<String> guardianPetTotem$getTags();
}
