// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.results;

public interface ResultSink {
    void setResult(Object result);

    void setException(Exception error);
}
