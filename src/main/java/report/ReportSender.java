package report;

/**
 * Sends reports through its transport.
 */
public class ReportSender {
    public final Object transport;

    public ReportSender(Object transport) {
        this.transport = transport;
    }
}
