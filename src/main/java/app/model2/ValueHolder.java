/*
 * Plain mutable holder pairing a nullable Integer code with a String label, reachable both as
 * public fields and through getters and setters.
 */
package app.model2;

public class ValueHolder {

    public Integer code;
   public String label;

    public Integer getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
