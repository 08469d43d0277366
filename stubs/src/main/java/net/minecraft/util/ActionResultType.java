// Stand-in for Minecraft's ActionResultType (the host cannot be had here).
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL;

	/** sidedSuccess: the client swings the arm (SUCCESS), the server only consumes the action. */
	public static ActionResultType func_233537_a_(boolean isClientSide) {
		return isClientSide ? SUCCESS : CONSUME;
	}
}
