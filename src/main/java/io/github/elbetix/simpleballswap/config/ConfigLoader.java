/*
 * Loads the settings into SimpleBallSwapMod.CONFIG with Gson, or on first run writes the default
 * settings to the file and uses them.
 */
package io.github.elbetix.simpleballswap.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.github.elbetix.simpleballswap.SimpleBallSwapMod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ConfigLoader {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Resolved against the working directory, giving config/simpleballswap.json.
     */
    private static final Path CONFIG_PATH = Path.of("config", SimpleBallSwapMod.MOD_ID + ".json");


    public static void load() {
        try {
            if (Files.notExists(CONFIG_PATH)) {
                // Write a default config on first run
                Files.createDirectories(CONFIG_PATH.getParent());

                SimpleBallSwapMod.CONFIG = new SimpleBallSwapConfig();
                Files.writeString(CONFIG_PATH, GSON.toJson(SimpleBallSwapMod.CONFIG));
            } else {
                // Gson builds the object through its no-argument constructor, so keys missing from
                // the file keep their field defaults.
                SimpleBallSwapMod.CONFIG = GSON.fromJson(Files.readString(CONFIG_PATH), SimpleBallSwapConfig.class);
            }
        } catch (IOException e) {
            // Any I/O failure, whether creating, writing or reading, becomes an unchecked
            // exception, so startup fails instead of going on with CONFIG unset.
            throw new RuntimeException("Failed to load Simple Ball Swap config!", e);
        }
    }
}
