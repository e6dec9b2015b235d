// Stand-in for the loader API's data generator: the mod adds no providers to it.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
