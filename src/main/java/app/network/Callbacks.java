/*
 * Declares four listener interfaces as nested members of an otherwise empty class, so callers
 * refer to them as Callbacks.DataListener and so on. Failure and success events carry the
 * Frames.FrameInfo and Frames.FrameData views, and each method also receives an untyped context
 * object.
 */
package app.network;

import anetwork.channel.NetworkListener;

import java.util.List;
import java.util.Map;

/**
 * Groups the NetworkListener subtypes, one per event: data, failure, headers and success.
 */
public class Callbacks {

    public interface DataListener extends NetworkListener {
        void onData(anetwork.channel.aidl.ParcelableInputStream dataBuffer, Object context);
    }

    public interface FailureListener extends NetworkListener {
        void onFailure(Frames.FrameInfo frameInfo, Object context);
    }

    public interface HeaderListener extends NetworkListener {
        boolean onHeaders(int statusCode, Map<String, List<String>> headers, Object context);
    }

    public interface SuccessListener extends NetworkListener {
        void onSuccess(Frames.FrameData frameData, Object context);
    }
}
