// Stand-in for Mixin; Knot reads it from the class files.
package org.spongepowered.asm.mixin.injection;

public @interface Inject
{
	String method();

	At at();

	boolean cancellable() default false;
}
