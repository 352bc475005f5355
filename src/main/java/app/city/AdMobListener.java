package app.city;

public class AdMobListener extends c.d.b.a.a.b_2 {
    public final BannerAdController owner;
    public final c.d.b.a.a.f adView;

    public AdMobListener(BannerAdController owner, c.d.b.a.a.f adview) {
        super();
        this.owner = owner;
        this.adView = adview;
    }

    @Override
    public void a(int i) {
        this.owner.log("AdMob not loaded -- error " + i);
        this.owner.showBanner();
    }

    @Override
    public void d() {
        // Only now is the AdMob view added to the container.
        this.owner.log("AdMob banner loaded -- showing it");
        this.owner.container.addView(this.adView);
    }
}
