// Stands in for the proximity (Gimbal) SDK's report settings, missing from the tree: the type a scan session
// holds (no member of it is called).
package app.report;

public final class ReportConfig {
}
