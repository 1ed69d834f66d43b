/*
 * Base for anything made of visits. Each instance gets a random id and a creation time, plus a
 * cached total duration and a score weighted by how recent each visit is.
 */
package app.location.upload;

import app.cache.Cacheable;
import java.util.List;
import java.util.UUID;

public abstract class Trajectory implements Cacheable {
  public String uuid;
  public long createdAt;

  public Long cachedDuration;

  public Trajectory() {
    this.uuid = UUID.randomUUID().toString();
    this.createdAt = System.currentTimeMillis();
  }

  public abstract List<? extends Visit> getVisits();

  public long totalDuration() {
    // The sum is cached after the first call, so a subclass that changes its visits must set
    // cachedDuration back to null.
    if (cachedDuration == null) {
      long dur = 0;

      for (Visit visit : getVisits()) {
        dur += visit.getDuration();
      }

      cachedDuration = dur;
    }

    return cachedDuration;
  }

  public double computeScore() {
    // Weight by duration and number of visits
    double score = 0;

    long nowMillis = System.currentTimeMillis();
    for (Visit visit : getVisits()) {
      // relative weights for age
      long ageMillis = Math.max(0, nowMillis - visit.createdAt);

      double weight = 1.0;
      if (ageMillis < 1000 * 60 * 60 * 24 * 7) { // younger than 7 days
        weight = 1.0;
      } else if (ageMillis < 1000 * 60 * 60 * 24 * 21) { // younger than 21 days
        weight = 0.5;
      } else {
        weight = 0.2;
      }

      // Each visit adds its minutes times an age weight, and then 60 is added per visit beyond the
      // first. A 30-minute visit from 3 days ago plus a 60-minute one from 10 days ago scores 30 +
      // 30 + 60 = 120.
      score += weight * (((double) visit.getDuration()) / 1000 / 60);
    }

    score += Math.max(0, getVisits().size() - 1) * 60;

    return score;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Trajectory) {
      // Identity is the uuid alone, so a copy made by the copy constructor equals its source.
      return this.uuid.equals(((Trajectory) obj).uuid);
    }

    return false;
  }

  /**
   * Copies only the identity fields; cachedDuration starts null and is recomputed.
   */
  public Trajectory(Trajectory other) {
    this.uuid = other.uuid;
    this.createdAt = other.createdAt;
  }
}
