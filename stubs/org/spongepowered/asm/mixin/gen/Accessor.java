// Stand-in for Mixin; Knot reads it from the class files.
package org.spongepowered.asm.mixin.gen;

public @interface Accessor
{
	String value();
}
