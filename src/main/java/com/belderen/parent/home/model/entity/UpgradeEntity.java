/*
 * Models the latest-version response as a BaseEntity whose payload is DataEntity. DataEntity in
 * turn wraps a single NewVersionInfoEntity with a force flag, version and platform strings, a url
 * and info text. Every field is a plain getter and setter pair with no validation.
 */
package com.belderen.parent.home.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

public class UpgradeEntity extends BaseEntity<UpgradeEntity.DataEntity> {

  public static class DataEntity {

    /**
     * Stays null unless it is set, so callers should expect null when the payload lacks version
     * info.
     */
    private NewVersionInfoEntity newVersionInfo;

    public void setNewVersionInfo(NewVersionInfoEntity newVersionInfo) {
      this.newVersionInfo = newVersionInfo;
    }

    public NewVersionInfoEntity getNewVersionInfo() {
      return newVersionInfo;
    }

    public static class NewVersionInfoEntity {

      /**
       * Read through isForce(), and false when never set.
       */
      private boolean force;
      private String version;
      private String platform;
      private String url;
      private String info;

      public void setForce(boolean force) {
        this.force = force;
      }

      public void setVersion(String version) {
        this.version = version;
      }

      public void setPlatform(String platform) {
        this.platform = platform;
      }

      public void setUrl(String url) {
        this.url = url;
      }

      public void setInfo(String info) {
        this.info = info;
      }

      public boolean isForce() {
        return force;
      }

      public String getVersion() {
        return version;
      }

      public String getPlatform() {
        return platform;
      }

      public String getUrl() {
        return url;
      }

      public String getInfo() {
        return info;
      }
    }
  }
}
