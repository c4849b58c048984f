package daltadex.dbsuper.quests;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;

import daltadex.dbsuper.common.GamePlayer;

public abstract class Quest {
	/**
	 * Игровой никнем квеста, не зваисит от внутренего ID, просто для
	 * удобства читания человека...
	 */
	protected String name;
	/**
	 * Whether this quest is completed.
	 */
	public boolean completed = false;
	/**
	 * Уникальный ID квеста, нужен для проверки завершения определённых
	 * квестов, так что использовать его не обязательно. но желатесльно.
	 */
	private final String saveID;
	/**
	 * Задания квеста.
	 */
	private List<QuestTask> tasks = new ArrayList<QuestTask>();
	/**
	 * Награды квеста.
	 */
	private List<IQuestReward> rewards = new ArrayList<IQuestReward>();
	/**
	 * Условия, при которых квест будет провален.
	 */
	private List<QuestFailCondition> fail = new ArrayList<QuestFailCondition>();
	
	/**
	 * Started on the holder by complete after this quest is removed; subclasses may set it as late
	 * as onComplete, which runs before that check.
	 */
	private Quest next = null;

	/**
	 * Ссылка на квестового.
	 */
	private GamePlayer gp;

	/**
	 * Set by failQuest before onFail runs, so onFail can see isFailed as true.
	 */
	private boolean failed = false;

	/**
	 * Создаёт квест с именем, владельцем и ID сохранения.
	 */
	public Quest(String questName, GamePlayer questHolder, String saveID) {
		this.name = questName;
		this.gp = questHolder;
		this.saveID = saveID;
	}
	
	/**
	 * Subclasses return false to skip the reward list on completion; onComplete still runs.
	 */
	public boolean normalRewardDrop() {
		return true;
	}

	/**
	 * Устанавливает квест который будет получен игроком при завершении данного.
	 */
	protected final void setNextQuest(Quest next) {
		this.next = next;
	}

	protected final void addReward(IQuestReward reward) {
		this.rewards.add(reward);
	}

	/**
	 * Get the value of a task by it's index.
	 */
	public QuestTask getTask(int place) {
		return this.tasks.get(place);
	}
	
	/**
	 * Повзоляет получить игровое имя квеста.
	 */
	public final String getName() {
		return this.name;
	}

	/**
	 * Возращает описание квеста, подсказка для игрока чтоб лучше ориентироваться
	 * в квестлайне.
	 */
	public abstract String getDescription();

	/**
	 * Добавляет задание в список заданий квеста.
	 */
	protected final void addTask(QuestTask task) {
		this.tasks.add(task);
	}

	/**
	 * Возвращает ID сохранения квеста.
	 */
	public String getSaveID() {
		return saveID;
	}

	/**
	 * Данная процедура создаёт условие по которому квест должен быть провален.
	 */
	protected final void addFailCondition(QuestFailCondition condition) {
		this.fail.add(condition);
	}

	/**
	 * Возвращает список заданий.
	 * 
	 * @return tasks
	 */
	public final List<QuestTask> getQuestTasks() {
		return this.tasks;
	}

	/**
	 * возвращает список условий по которым квест может быть провален.
	 * 
	 * @return fail
	 */
	public final List<QuestFailCondition> getFailConditions() {
		return this.fail;
	}

	/**
	 * Invalidates and removes a Quest from the player.
	 */
	public void failQuest() {
		this.failed = true;
		this.onFail(gp);
		// onFail runs before removal, so a replacement quest started there exists alongside this
		// one briefly.
		this.gp.removeQuest(this);
	}

	/**
	 * Gets if the quest is in a failed state.
	 * @return failed
	 */
	public boolean isFailed() {
		return this.failed;
	}

	/**
	 * Данная процедура позволяет брать данные о квестовом.
	 */
	public final GamePlayer getQuestHolder() {
		return this.gp;
	}

	/**
	 * Начислит все значения наград текущему квестовому.
	 */
	public void addRewards() {
		for (IQuestReward reward : this.rewards) {
			reward.awardPlayer(gp);
		}
	}

	/**
	 * Завершает квест, начисляет награды и удаляет от квестового, выдавая след.
	 * квест (если такой есть).
	 */
	public final void complete() {
		// The completed flag makes completion run once even though every task progress change
		// re-checks it.
		if(!this.completed) {
			this.completed = true;
			if(this.normalRewardDrop())
				this.addRewards();
			// Order matters: rewards, then onComplete, then removal, then next quest, so
			// onComplete may still set the next quest.
			this.onComplete(gp);
			this.gp.removeQuest(this);
			if(this.next != null) {
				this.gp.startQuest(this.next);
			}
		}
	}
	
	/**
	 * Checks if the quest is completed.
	 */
	public final boolean checkComplete() {
		// An empty task list counts as complete, so the first check finishes the quest.
		for(QuestTask task : this.tasks) {
			if(!task.isComplete())
				return false;
		}
		this.complete();
		return true;
	}
	
	/**
	 * Checks if the quest if completed.
	 */
	public final boolean checkComplete(QuestTask t) {
		// The task argument is not used; this behaves exactly like the no-argument check.
		for(QuestTask task : this.tasks) {
			if(!task.isComplete())
				return false;
		}
		this.complete();
		return true;
	}

	/**
	 * Получаем данные из сохранения.
	 */
	public void loadQuestData(CompoundNBT dat) {
		for (QuestTask task : this.tasks) {
			// Tasks are matched by their save ID, so renaming one loses saved progress;
			// setProgress also re-checks completion, so loading a finished task completes the
			// quest.
			task.setProgress(dat.func_74760_g(task.getSaveID()));
		}
	}

	/**
	 * Сохраняем данные в сохранения.
	 */
	public CompoundNBT saveQuestData() {
		CompoundNBT data = new CompoundNBT();
		for (QuestTask task : this.tasks) {
			data.func_74776_a(task.getSaveID(), task.getProgressValue());
		}
		return data;
	}

	/**
	 * Хранение данных в более удобном виде, для незачёта каво сохранилось хранилище.
	 */
	public CompoundNBT saveQuestDataDL() {
		CompoundNBT data = new CompoundNBT();
		for (QuestTask task : this.tasks) {
			// Keyed by description, so two tasks with the same description overwrite each other;
			// value is "progress,max", e.g. "1.0,1.0".
			data.func_74778_a(task.getDescription(), task.getProgressValue() + "," + task.getMaxProgress());
		}
		return data;
	}

	/**
	 * Начало квеста.
	 */
	public abstract void start(GamePlayer gp);

	protected abstract void onComplete(GamePlayer gp);
	
	protected abstract void onFail(GamePlayer gp);
}
