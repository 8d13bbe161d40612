package jp.gardanex.dakar.dto.user;

/**
 * The player's grade and the time (milliseconds) of the last daily fever, null before the first.
 */
public class UserStatus {

    UserStatusDetail userStatus = new UserStatusDetail();

    public UserStatusDetail getUserStatus() {
        return userStatus;
    }

    public class UserStatusDetail {
        private int laboratoryGrade;
        /**
         * A boxed Long: check it for null before unboxing, or a player without a fever throws.
         */
        private Long latestFeveredAt;

        public int getLaboratoryGrade() {
            return laboratoryGrade;
        }

        public Long getLatestFeveredAt() {
            return latestFeveredAt;
        }
    }
}
