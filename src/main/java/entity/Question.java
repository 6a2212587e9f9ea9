package entity;

/** The single row (id 1) of table `question`: preset question index, custom question, answer. */
public class Question {
    public int id = 1;
    public int question;
    public String customQuestion;
    public String answer;

    public Question(int question, String customQuestion, String answer) {
        this.question = question;
        this.customQuestion = customQuestion;
        this.answer = answer;
    }
}
