/*
 * Marker interface with no methods, naming consumers of reports.
 */
package app.auth.bridge;

public interface ReportConsumer {
}
