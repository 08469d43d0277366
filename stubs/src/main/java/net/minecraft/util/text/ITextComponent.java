// Stand-in for Minecraft's ITextComponent (the host cannot be had here).
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
