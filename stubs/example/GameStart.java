// The start: a stand-in for the host's part, as Fabric Loader, the game and ModMenu would do it.
// It loads the mod from fabric.mod.json, drives its key, screens, kill and flash, and prints what
// each step drew.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.*;

public class GameStart {
    public static void main(String[] args) throws Exception {
        Map<String, Object> entrypoints = startMod();
        class_310 client = class_310.method_1551();

        step("Press U and tick: the config screen opens");
        class_304.method_1420(class_3675.class_307.field_1668.method_1447(85));
        tick();
        client.field_1755.method_25394(new class_332(), 0, 0, 0);

        step("Press Done: back to the game (screen: " + press(client.field_1755, "Done") + ")");

        step("ModMenu opens the config screen over its mod list");
        class_437 modList = new class_437(class_2561.method_43470("Mods")) { };
        client.method_1507(((ModMenuApi) entrypoints.get("modmenu")).getModConfigScreenFactory().create(modList));
        client.field_1755.method_25394(new class_332(), 0, 0, 0);
        step("Press Done: back to the mod list (" + (press(client.field_1755, "Done") == modList) + ")");
        client.method_1507(null);

        step("A world: the local player holds a mace beside a second player");
        UUID localId = UUID.randomUUID();
        UUID otherId = UUID.randomUUID();
        class_238 otherBox = new class_238(1.7, 64, 2.7, 2.3, 65.8, 3.3);
        client.field_1724 = new class_746(localId, new class_238(-0.3, 64, -0.3, 0.3, 65.8, 0.3),
                new class_1799(class_1802.field_49814));
        client.field_1687 = new class_638(List.of(client.field_1724, new class_1657(otherId, otherBox, null)));

        step("The server: the second player is killed by the local player");
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(new class_3222(otherId, otherBox, null),
                new class_1282(new class_3222(localId, client.field_1724.method_5829(), null)));

        long killed = System.nanoTime();
        for (long ms = 0; ms < 300; ms = (System.nanoTime() - killed) / 1_000_000) {
            step(ms + " ms after the kill: tick, world, HUD");
            tick();
            renderFrame();
            Thread.sleep(40);
        }
    }

    /**
     * Creates each entrypoint that fabric.mod.json names and calls it, then fires client start.
     * Returns the entrypoints by kind.
     */
    public static Map<String, Object> startMod() throws Exception {
        Map<String, Object> entrypoints = new HashMap<>();
        try (Reader reader = new InputStreamReader(GameStart.class.getResourceAsStream("/fabric.mod.json"), "UTF-8")) {
            for (var kind : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").entrySet()) {
                for (JsonElement name : kind.getValue().getAsJsonArray()) {
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    // A later entrypoint of the same kind replaces the earlier one in this map,
                    // while Fabric Loader keeps every entrypoint of a kind.
                    entrypoints.put(kind.getKey(), entrypoint);
                    // Both interface checks run whatever kind the manifest names, in manifest
                    // order; Fabric Loader calls only the kind's own method, with all main
                    // entrypoints before any client ones.
                    if (entrypoint instanceof ModInitializer main) main.onInitialize();
                    if (entrypoint instanceof ClientModInitializer client) client.onInitializeClient();
                }
            }
        }
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(class_310.method_1551());
        return entrypoints;
    }

    public static void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
    }

    /** Renders one frame: the world (camera at the origin, eye height), then the HUD. */
    public static void renderFrame() {
        class_11658 worldState = new class_11658();
        worldState.field_63082.field_63078 = new class_243(0, 65.6, 0);
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(
                new WorldRenderContext(worldState, new class_4587(), layer -> new class_4588()));
        HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), new class_9779() { });
    }

    /** Presses the screen's button whose label starts with the given text; returns the screen shown then. */
    public static class_437 press(class_437 screen, String label) {
        screen.method_25396().stream()
                .filter(child -> child instanceof class_4185 && child.toString().startsWith(label))
                .map(child -> (class_4185) child)
                .findFirst().orElseThrow().method_25306();
        return class_310.method_1551().field_1755;
    }

    private static void step(String title) { System.out.println("== " + title); }
}
