// Stand-in for Google Mobile Ads' AdListener as the native ad loader uses it.
package ads;

public abstract class AdEventListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
