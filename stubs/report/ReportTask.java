// Stand-in for the security SDK's report task: runs one data report and posts its reply.
package report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

public class ReportTask implements Runnable {
    private final DataReporter reporter;
    private final DataReportRequest request;

    public ReportTask(DataReporter reporter, DataReportRequest request) {
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public void run() {
        DataReporter.lastResult = reporter.dataReportService.reportData(request);
    }
}
