/*
 * Holds the HUD text position and keeps it as JSON in config/howhighisit.json. load falls back to
 * a fresh default (5, 5) when the file is missing, unreadable, empty or malformed. save writes the
 * current fields back, creating the folder first.
 */
package jallavo.how_high_is_it.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class ModConfig {
    private static final Path FILE = Path.of("config", "howhighisit.json");

    public int x = 5;
    public int y = 5;

    static ModConfig load() {
        try {
            // Gson gives null for an empty file, so the null check supplies the default in that
            // case.
            return Objects.requireNonNullElse(new Gson().fromJson(Files.readString(FILE), ModConfig.class), new ModConfig());
        } catch (IOException | JsonParseException e) {
            return new ModConfig();
        }
    }

    void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
