/*
 * Holds the settings for building a playback client, all filled with defaults in the constructor.
 * These cover suppliers for loading, media sources, renderers, bandwidth metering and analytics,
 * plus load control, audio attributes, seek parameters, latency bounds, a clock and buffer limits.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Objects;

public final class ClientBuilder {
	/**
	 * The only final field; every other field is public and may be replaced after construction.
	 */
	public final Context appContext;
	public LoaderSupplier loader;
	public SourceFactorySupplier sourceFactory;
	public ComponentSupplier rendererFactory;
	public ComponentSupplier bandwidthMeter;
	public AnalyticsSupplier analyticsFactory;
	public LoadControls loadControl;
	public LatencyConfig latencyConfig;
	public TimeSource clock;
	public Looper playbackLooper;
	public AudioAttrs audioAttributes;
	public SeekParams seekParameters;
	public boolean started;
	public boolean retainBuffer;
	public boolean pauseAtEndOfMedia;
	public int priority;
	public long minBufferMs;
	public long maxBufferMs;

	public ClientBuilder(Context context, ComponentContext componentContext) {
		LoaderSupplier loader = new LoaderSupplier(componentContext);
		SourceFactorySupplier sourceFactory = new SourceFactorySupplier(context);
		BandwidthMeterSupplier bandwidthMeter = new BandwidthMeterSupplier(context);
		// A constructor reference, so each time the supplier is invoked it creates a fresh
		// DefaultRenderers.
		ComponentSupplier rendererFactory = DefaultRenderers::new;
		AnalyticsSupplier analyticsFactory = new AnalyticsSupplier(context);
		LoadControls loadControl = LoadControls.DEFAULT;
		Objects.requireNonNull(context);
		this.appContext   = context;
		this.loader          = loader;
		this.sourceFactory   = sourceFactory;
		this.bandwidthMeter  = bandwidthMeter;
		this.rendererFactory = rendererFactory;
		this.analyticsFactory = analyticsFactory;
		this.loadControl       = loadControl;
		this.playbackLooper     = FlagChecker.currentLooper();
		this.audioAttributes    = AudioAttrs.DEFAULT;
		this.priority           = 1;
		this.pauseAtEndOfMedia  = true;
		this.seekParameters     = SeekParams.DEFAULT;
		// The latency bounds of 20 and 500 are passed through msToUs, while the buffer fields
		// below keep raw values of 500 and 2000.
		this.latencyConfig      = new LatencyConfig(FlagChecker.msToUs(20L), FlagChecker.msToUs(500L));
		this.clock              = SystemTimeSource.INSTANCE;
		this.minBufferMs        = 500L;
		this.maxBufferMs        = 2000L;
		this.retainBuffer       = true;
	}
}
