package cn.evvitra.ad.inland.core.javabean;

import java.util.List;

/** The config server's answer for one placement: its ad sources and their tracking urls. */
public class EvvitraServiceConfig {
    /**
     * There are no setters or constructor. Each field stays null or 0 unless filled from outside
     * this class.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SourcesBean> sources;

        /**
         * This may be null when the answer lists no sources, so callers check it before iterating.
         */
        public List<SourcesBean> getSources() {
            return sources;
        }

        public static class SourcesBean {
            /**
             * Any of these may be null. req, fill, imp and clk are the per-source tracking urls
             * named in the class comment.
             */
            private String platformName;
            private String req;
            private String fill;
            private String imp;
            private String clk;

            public String getPlatformName() {
                return platformName;
            }

            public String getReq() {
                return req;
            }

            public String getFill() {
                return fill;
            }

            public String getImp() {
                return imp;
            }

            public String getClk() {
                return clk;
            }
        }
    }
}
