// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package tasks;

public class TaskStep {
    public TaskStep(Object owner, Object first, Object second) {
    }
}
