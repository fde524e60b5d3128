/*
 * Marker interface with no methods, naming event publishers.
 */
package events;

public interface EventPublisher {
}
