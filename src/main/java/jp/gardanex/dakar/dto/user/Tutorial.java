package jp.gardanex.dakar.dto.user;

/**
 * Tutorial progress; the web game sets the flags, the native side reads them.
 */
public class Tutorial {

    TutorialDetail tutorial = new TutorialDetail();

    public TutorialDetail getTutorial() {
        return tutorial;
    }

    public class TutorialDetail {
        /**
         * False until the web game sets it.
         */
        private boolean rankTutorial;
        /**
         * Set here so a new record has a grade; a parsed one takes it from the JSON.
         */
        private Grade grade = new Grade();

        public boolean isRankTutorial() {
            return rankTutorial;
        }

        public Grade getGrade() {
            return grade;
        }
    }

    public class Grade {
        private boolean afterGradeUp;

        public boolean isAfterGradeUp() {
            return afterGradeUp;
        }
    }
}
