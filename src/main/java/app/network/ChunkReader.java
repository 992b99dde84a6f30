package app.network;

/**
 * Supplies a request body in pieces until isCompleted reports true.
 */
public interface ChunkReader {
    /**
     * body是否读取完成
     */
    boolean isCompleted();

    /**
     * 读取body的数据
     *
     * @param buffer 结果数组
     * @return 返回读取的长度
     */
    int read(byte[] buffer);
}
