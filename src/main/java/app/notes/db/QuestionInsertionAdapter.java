package app.notes.db;

import entity.Question;

public final class QuestionInsertionAdapter extends z0.d_2 {
    public QuestionInsertionAdapter(z0.k_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        // With OR REPLACE, a second Question with id 1 replaces the single row that getQuestion
        // reads.
        return "INSERT OR REPLACE INTO `question` (`id`,`question`,`customquestion`,`answer`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(D0.f_2 statement, Object value) {
        Question entity = ((Question) value);
        statement.L(1, entity.id);
        // question is a number bound with L. The two text fields may be NULL.
        statement.L(2, entity.question);
        String str = entity.customQuestion;
        if (str == null) {
            statement.b0(3);
        } else {
            statement.k(3, str);
        }
        String str2 = entity.answer;
        if (str2 == null) {
            statement.b0(4);
        } else {
            statement.k(4, str2);
        }
    }
}
