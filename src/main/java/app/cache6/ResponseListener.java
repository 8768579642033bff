/*
 * Abstract callback whose one method receives a list of monthly solar cumulative power generation
 * cache entries.
 */
package app.cache6;

import app.cache.MonthlySolarCumulativePowerGenerationCache;

import java.util.List;

public abstract class ResponseListener {
  public abstract void onLoaded(List<MonthlySolarCumulativePowerGenerationCache> responseList);
}
