package app.dialog;

/**
 * Told how many messages a reward adds; AskQuotaListener stores them.
 */
public interface RewardListener {
    void onQuotaAdded(int count);
}
