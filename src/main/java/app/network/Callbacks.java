package app.network;

import java.util.List;
import java.util.Map;

/**
 * Groups the RequestListener subtypes, one per event: data, failure, headers and success.
 */
public class Callbacks {

    public interface DataListener extends RequestListener {
        void onData(anetwork.channel.aidl.e_2 dataBuffer, Object context);
    }

    public interface FailureListener extends RequestListener {
        void onFailure(Frames.FrameInfo frameInfo, Object context);
    }

    public interface HeaderListener extends RequestListener {
        /**
         * Unlike the other listeners, this one returns a boolean to its caller.
         */
        boolean onHeaders(int statusCode, Map<String, List<String>> headers, Object context);
    }

    public interface SuccessListener extends RequestListener {
        void onSuccess(Frames.FrameData frameData, Object context);
    }
}
