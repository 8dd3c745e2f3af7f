package app.ads.internal;

/**
 * A rewarded video's reward: its type and amount.
 */
public final class RewardData
{
    public final String type;
    public final int amount;

    /**
     * The amount is stored as given; zero or negative amounts are not rejected.
     */
    public RewardData(String type, int amount)
    {
        this.type = type;
        this.amount = amount;
    }
}
