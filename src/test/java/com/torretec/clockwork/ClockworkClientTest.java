/*
 * Drives the menu key through the stub client and checks that it opens ClockworkMenuScreen only
 * while a player exists.
 */
package com.torretec.clockwork;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

class ClockworkClientTest {

    @Test
    void menuKeyOpensTheMenuOnlyWithAPlayer() throws Exception {
        class_310 client = Game.start(0);
        Game.openMenu();
        assertInstanceOf(ClockworkMenuScreen.class, client.field_1755);

        // Closes the menu first, since the stub client hands keys to bindings only while no screen
        // is open.
        client.method_1507(null);
        client.field_1724 = null;
        Game.openMenu();
        assertNull(client.field_1755);

        // The press made without a player is used up, not kept for later.
        client.joinWorld(0);
        client.tick();
        assertNull(client.field_1755);
    }
}
