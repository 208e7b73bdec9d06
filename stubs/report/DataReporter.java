// Stand-in for the security SDK's report client: a local bug-track log service and a local data report service.
package report;

import android.util.Base64;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.welsalia.common.util.StringUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataReporter {
    // The reply of the last ReportTask run.
    public static volatile DataReportResult lastResult;

    public BugTrackService bugTrackService = this::collectLog;
    public DataReportService dataReportService = DataReporter::report;
    private final List<String> logs = new ArrayList<>();

    public interface BugTrackService {
        String logCollect(String encodedLog);
    }

    public interface DataReportService {
        DataReportResult reportData(DataReportRequest request);
    }

    // Keeps the decoded log; a log that doesn't decode is refused.
    private String collectLog(String encodedLog) {
        try {
            logs.add(new String(Base64.decode(encodedLog, Base64.NO_WRAP), StandardCharsets.UTF_8));
            return "{\"success\":true}";
        } catch (IllegalArgumentException e) {
            return "{\"success\":false}";
        }
    }

    // Answers with the ids the request carries; a request without an apdid fails.
    private static DataReportResult report(DataReportRequest request) {
        DataReportResult result = new DataReportResult();
        result.resultData = new HashMap<>(request.bizData);
        result.success = StringUtil.isNotBlank(result.resultData.get("apdid"));
        result.resultCode = result.success ? "APPLY_SUCCESS" : "NO_APDID";
        return result;
    }
}
