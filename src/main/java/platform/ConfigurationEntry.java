/*
 * Holds one immutable generation number, set at construction.
 */
package platform;

public final class ConfigurationEntry {
    public final int generation;

    public ConfigurationEntry(int generation) {
        this.generation = generation;
    }
}
