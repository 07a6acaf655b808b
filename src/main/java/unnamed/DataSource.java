/*
 * Declares a data source opened from a DataSpec and read through DataReader. It adds a factory for
 * new instances, transfer listeners, the opened Uri (which may be null) and the response headers
 * as name-to-values lists.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataSource extends DataReader {

    interface DataSourceFactory {
        DataSource createDataSource();
    }

    void addTransferListener(TransferListener transferListener);

    long open(DataSpec dataSpec) throws IOException;

    @Nullable
    Uri getUri();

    Map<String, List<String>> getResponseHeaders();

    void close() throws IOException;
}
