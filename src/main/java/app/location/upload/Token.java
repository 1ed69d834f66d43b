/*
 * A stored entity carrying a key string and a nullable expiry value.
 */
package app.location.upload;

import app.cache.Cacheable;
import app.model.Entity;

public class Token extends Entity implements Cacheable {
  public String key;
  public Long expiry;

  public Token(String key, Long expiry) {
    this.key = key;
    this.expiry = expiry;
  }
}
