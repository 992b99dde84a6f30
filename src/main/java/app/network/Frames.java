/*
 * Holds two nested read-only views of a network result: FrameInfo with error code, description and
 * statistics, and FrameData with bytes plus index, count and size.
 */
package app.network;

import anetwork.channel.statist.StatisticData;

public class Frames {
    public interface FrameInfo {
        public int getErrorCode();

        public String getDesc();

        public StatisticData getStatisticData();
    }

    public interface FrameData {
        public byte[] getBytes();

        public String getDesc();

        public int getIndex();

        public int getCount();

        public int getSize();
    }
}
