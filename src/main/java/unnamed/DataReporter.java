/*
 * Lazily creates one shared ReportService whose report and isReportable calls go to a Reporter
 * from ReportClientFactory. ReportMapper converts the request and result types in between. A null
 * context returns null and creates nothing, and after the first successful getInstance any later
 * tenant code is ignored. The static reporter is set only in getInstance, so that call must come
 * before report is used.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

public class DataReporter implements ReportService {

    private static ReportService instance;

    private static Reporter reporter;

    public static ReportService getInstance(Context context, String tenantCode) {
        if (context == null){
            return null;
        }

        if (instance == null) {
            reporter = ReportClientFactory.create(context, tenantCode);
            instance = new DataReporter();
        }
        return instance;
    }

    @Override
    public ReportResult report(ReportRequest request) throws InterruptedException {
        DataReportRequest dataReportRequest = ReportMapper.toDataReportRequest(request);
        return ReportMapper.toReportResult(reporter.report(dataReportRequest));
    }

    @Override
    public boolean isReportable(String messageCode) {
        return reporter.isReportable(messageCode);
    }

}
