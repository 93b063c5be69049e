// Stand-in for Minecraft's ClientWorld: a time of day that each tick raises by one.
package net.minecraft;

public class class_638 {

    public long timeOfDay;

    public class_638(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public long method_8532() {
        return timeOfDay;
    }
}
