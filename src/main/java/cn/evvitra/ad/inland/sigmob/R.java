package cn.evvitra.ad.inland.sigmob;

public final class R {

    private R() {
    }
}
