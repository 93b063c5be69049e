// Stand-in for Minecraft's ResourceManager: finds assets/<namespace>/<path> on the classpath.
package net.minecraft;

import java.io.FileNotFoundException;
import java.net.URL;

public class class_3300 {

    /**
     * Ignores resource packs, which the game's manager searches.
     */
    public class_3298 getResourceOrThrow(class_2960 id) throws FileNotFoundException {
        String path = "assets/" + id.namespace() + "/" + id.path();
        URL url = class_3300.class.getClassLoader().getResource(path);
        if (url == null) throw new FileNotFoundException(path);
        return new class_3298(url);
    }
}
