package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.*;

// Forge stand-in
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
