/*
 * An empty interface with no methods, used only as a type.
 */
package useragent;

public interface AgentPublisher {
}
