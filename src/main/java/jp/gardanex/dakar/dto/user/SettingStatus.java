package jp.gardanex.dakar.dto.user;

import java.util.List;

/**
 * Wrapper whose one field name, settingStatus, is the key the nested detail sits under when Gson
 * reads this from JSON.
 */
public class SettingStatus {
	/**
	 * Starts with an empty detail, so a fresh instance never returns null until a setter or parsed
	 * input sets null.
	 */
	SettingStatusDetail settingStatus = new SettingStatusDetail();

	public SettingStatusDetail getSettingStatus() {
		return settingStatus;
	}

	public void setSettingStatus(SettingStatusDetail settingStatus) {
		this.settingStatus = settingStatus;
	}

	/**
	 * Inner, not static, class, so each detail is tied to an enclosing SettingStatus instance.
	 */
	public class SettingStatusDetail {
		/**
		 * Booleans default to false and numbers to zero when a key is absent from the parsed JSON.
		 */
		private boolean sound;
		private boolean spray;
		private boolean sprout;
		private boolean humidity;
		private boolean announce;
		private boolean review;
		private boolean harvestedCurrentVersionStarSprout;
		private boolean rejectedReviewCurrentGrade;
		private boolean reviewedCurrentVersion;
		private boolean reviewedOnetime;
		private boolean reviewedNotForever;
		/**
		 * The version string and languageId stay null when not stored, and callers check
		 * languageId for null before use.
		 */
		private String version;
		int versionCode;
		private String uuId;
		/**
		 * Timestamps are longs, so they can hold values from Date.getTime in milliseconds.
		 */
		private long createdAt;
		private long updatedAt;
		private boolean stopDeviceAnimation;
		boolean schemeDebug;
		/**
		 * Compared with the current time in BaseWebFragment.onResume to decide whether master data
		 * is reloaded.
		 */
		private long masterDataLoadAt;
		/**
		 * Null until set, since no list is created here.
		 */
		List<String> installedApplication;
		private String languageId;

		public boolean isSound() {
			return sound;
		}

		public void setSound(boolean sound) {
			this.sound = sound;
		}

		public boolean isSpray() {
			return spray;
		}

		public void setSpray(boolean spray) {
			this.spray = spray;
		}

		public boolean isSprout() {
			return sprout;
		}

		public void setSprout(boolean sprout) {
			this.sprout = sprout;
		}

		public boolean isHumidity() {
			return humidity;
		}

		public void setHumidity(boolean humidity) {
			this.humidity = humidity;
		}

		public boolean isAnnounce() {
			return announce;
		}

		public void setAnnounce(boolean announce) {
			this.announce = announce;
		}

		public boolean isReview() {
			return review;
		}

		public void setReview(boolean review) {
			this.review = review;
		}

		public boolean isHarvestedCurrentVersionStarSprout() {
			return harvestedCurrentVersionStarSprout;
		}

		public void setHarvestedCurrentVersionStarSprout(
				boolean harvestedCurrentVersionStarSprout) {
			this.harvestedCurrentVersionStarSprout = harvestedCurrentVersionStarSprout;
		}

		public boolean isRejectedReviewCurrentGrade() {
			return rejectedReviewCurrentGrade;
		}

		public void setRejectedReviewCurrentGrade(
				boolean rejectedReviewCurrentGrade) {
			this.rejectedReviewCurrentGrade = rejectedReviewCurrentGrade;
		}

		public boolean isReviewedCurrentVersion() {
			return reviewedCurrentVersion;
		}

		public void setReviewedCurrentVersion(boolean reviewedCurrentVersion) {
			this.reviewedCurrentVersion = reviewedCurrentVersion;
		}

		public boolean isReviewedOnetime() {
			return reviewedOnetime;
		}

		public void setReviewedOnetime(boolean reviewedOnetime) {
			this.reviewedOnetime = reviewedOnetime;
		}

		public boolean isReviewedNotForever() {
			return reviewedNotForever;
		}

		public void setReviewedNotForever(boolean reviewedNotForever) {
			this.reviewedNotForever = reviewedNotForever;
		}

		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}

		public int getVersionCode() {
			return versionCode;
		}

		public void setVersionCode(int versionCode) {
			this.versionCode = versionCode;
		}

		public String getUuId() {
			return uuId;
		}

		public void setUuId(String uuId) {
			this.uuId = uuId;
		}

		public long getCreatedAt() {
			return createdAt;
		}

		public void setCreatedAt(long createdAt) {
			this.createdAt = createdAt;
		}

		public long getUpdatedAt() {
			return updatedAt;
		}

		public void setUpdatedAt(long updatedAt) {
			this.updatedAt = updatedAt;
		}

		public boolean isStopDeviceAnimation() {
			return stopDeviceAnimation;
		}

		public void setStopDeviceAnimation(boolean stopDeviceAnimation) {
			this.stopDeviceAnimation = stopDeviceAnimation;
		}

		public boolean isSchemeDebug() {
			return schemeDebug;
		}

		public void setSchemeDebug(boolean schemeDebug) {
			this.schemeDebug = schemeDebug;
		}

		public long getMasterDataLoadAt() {
			return masterDataLoadAt;
		}

		public void setMasterDataLoadAt(long masterDataLoadAt) {
			this.masterDataLoadAt = masterDataLoadAt;
		}

		public List<String> getInstalledApplication() {
			return installedApplication;
		}

		public void setInstalledApplication(List<String> installedApplication) {
			this.installedApplication = installedApplication;
		}

		public String getLanguageId() {
			return languageId;
		}

		public void setLanguageId(String languageId) {
			this.languageId = languageId;
		}
	}
}
