// Stand-in for Mixin.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo
{
	/**
	 * Ignores the value, unlike Mixin.
	 */
	public void setReturnValue(R returnValue)
	{
	}
}
