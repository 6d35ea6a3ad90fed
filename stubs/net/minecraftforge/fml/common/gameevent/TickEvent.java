package net.minecraftforge.fml.common.gameevent;

/** Forge stand-in: the end of a client tick. */
public class TickEvent {
    public enum Phase { START, END }
    public final Phase phase = Phase.END;

    public static class ClientTickEvent extends TickEvent {
    }
}
