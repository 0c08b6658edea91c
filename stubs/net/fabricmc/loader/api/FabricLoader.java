// Stand-in for Fabric Loader: the config folder is "config" in the game folder, which is the working
// folder unless the system property gameDir names another.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() { return Path.of(System.getProperty("gameDir", ".")).resolve("config"); }
}
