package app.bridge3;

/**
 * カウンタ状態保持用クラス。
 */
public class CounterState implements Cloneable {
    /** マスクビット値 */
    private int mask;
    /** 上限値 */
    private int limit;
    /** 現在の合計値 */
    private int total;
    /** このインスタンスを保持するオブジェクト */
    public final CounterSet owner;

    /**
     * コンストラクタ
     *
     * @param owner 親オブジェクト
     * @param mask マスクビット値
     */
    public CounterState(CounterSet owner, final int mask) {
        this.owner = owner;
        this.mask = mask;
        this.limit = Integer.MAX_VALUE;
        this.total = 0;
    }

    /**
     * @return マスクビット値
     */
    public int getMask() {
        return this.mask;
    }

    /**
     * 上限値を変更する
     *
     * @param limit 変更値
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * @return 合計値
     */
    public int getTotal() {
        return this.total;
    }

    /**
     * 自身のクローンを返す。
     */
    public Object clone() {
        CounterState clone = new CounterState(this.owner, this.mask);
        clone.limit = this.limit;
        clone.total = this.total;
        return clone;
    }

    /**
     * この情報を <code>String</code> に変換する。
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.decodeXor(""))
                .append(Integer.toHexString(this.mask))
                .append(StringDecoder.decodeXor("")).append(this.limit)
                .append(StringDecoder.decodeXor("")).append(this.total)
                .append(StringDecoder.decodeXor(""));
        return sb.toString();
    }

    /**
     * 指定された値を合計に追加する。
     */
    public void addTotal(int value) {
        this.total += value;
    }

    /**
     * @return 上限値
     */
    public int getLimit() {
        return limit;
    }
}
