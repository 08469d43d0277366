// Stand-in for Forge's IEventBus (the host cannot be had here).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** An instance's @SubscribeEvent instance methods, or a class's static ones, become listeners. */
	void register(Object target);

	boolean post(Event event);
}
