// Stand-in for Mixin; Knot reads it from the class files.
package org.spongepowered.asm.mixin;

public @interface Mixin
{
	Class<?> value();
}
