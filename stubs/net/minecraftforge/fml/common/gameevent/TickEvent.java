package net.minecraftforge.fml.common.gameevent;

// Forge stand-in
public class TickEvent {
    public enum Phase { START, END }
    /**
     * Phase is always END here.
     */
    public final Phase phase = Phase.END;

    public static class ClientTickEvent extends TickEvent {
    }
}
