// Stand-in for Forge's Event (the host cannot be had here).
package net.minecraftforge.eventbus.api;

public class Event {
}
