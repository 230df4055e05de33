/*
 * Runs JPQL queries on Usuario through the EntityManager given to the constructor: a login check
 * by login, senha and active flag, two filtered searches that build their WHERE clause from
 * whichever BuscaUsuarioDto fields are set, and a lookup by id. The single-result methods turn any
 * exception, including no match or more than one match, into null. The list searches return
 * whatever getResultList yields.
 */
package br.gov.pa.controleacesso.dao;

import br.gov.pa.controleacesso.dto.BuscaUsuarioDto;
import br.gov.pa.controleacesso.entity.Usuario;
import br.gov.prodepa.sql.Sqlike;
import br.gov.prodepa.string.TipoBoleano;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class UsuarioDao {

	/**
	 * Supplied by the caller and kept for the object's lifetime; this class never begins
	 * transactions or closes it.
	 */
	private EntityManager em;

	/**
	 * Construtor
	 *
	 */
	public UsuarioDao(EntityManager em) {
		this.em = em;
	}


	
	/**
	 * Faz uma busca na tabela Usuario pelo login e senha parâmetros
	 * 
	 * @param login
	 * @param senha
	 * @return Usuario
	 */
	public Usuario login(final String login, final String senha){
    	// Only users whose ativo equals TipoBoleano.VERDADEIRO match, so an inactive account with
    	// the right login and senha gets null, the same as a wrong password; senha is compared
    	// exactly as passed.
    	String JQL = "SELECT DISTINCT usu FROM Usuario usu WHERE usu.login = :login AND usu.senha = :senha AND usu.ativo = :ativo";

    	Query query = this.em.createQuery(JQL);
    	query.setParameter("login",login);
    	query.setParameter("senha",senha);
    	query.setParameter("ativo", TipoBoleano.VERDADEIRO);
    	
    	// getSingleResult throws when no row or more than one row matches; both cases, and any
    	// other failure, come back as null.
    	try {
    		return (Usuario) query.getSingleResult();
    	} catch (Exception e) {
    		return null;
    	}
		    	
	}
	
	public List<Usuario> findByAplicacao(final BuscaUsuarioDto filtro){
    	String JQL = "SELECT DISTINCT usu FROM Usuario usu";
    	JQL += " INNER JOIN usu.perfis perfil";
    	// "0 = 0" is always true, so each optional filter below can begin with AND whatever mix of
    	// filters is set. The inner join leaves out users with no perfis, and DISTINCT stops a
    	// user with several matching perfis from appearing more than once.
    	JQL += " WHERE 0 = 0";
    	
    	if(filtro.getOrgao() != null){
    		JQL += " AND usu.orgao = :orgao";    	
    	}
    	
    	if(filtro.getIdAplicacao() != null){
    		// Compares the profile's application by its id here, whereas findByParametros compares
    		// the whole aplicacao entity.
    		JQL += " AND perfil.aplicacao.id = :idAplicacao";    	
    	}
    	
    	// The test runs before trimming, so a name of only spaces passes and is trimmed to an
    	// empty string before it reaches Sqlike.contendo.
    	if(filtro.getNome() != null && !filtro.getNome().equals("")){
    		JQL += " AND LOWER(usu.nome) LIKE :nome";
    	}
    	
    	if(filtro.getAtivo() != null){
    		JQL += " AND usu.ativo = :ativo";
    	}

    	// Each setParameter guard below repeats the test that added its clause; if the two drift
    	// apart, JPA rejects the query for an unknown or unbound parameter.
    	Query query = this.em.createQuery(JQL);
    	
    	if(filtro.getIdAplicacao() != null){
    		query.setParameter("idAplicacao", filtro.getIdAplicacao());
    	}
    	
       	if(filtro.getOrgao() != null){
       		query.setParameter("orgao", filtro.getOrgao());
       	}
    	
    	if(filtro.getNome() != null && !filtro.getNome().equals("")){
    		// Trimmed and lower-cased to match LOWER(usu.nome), so "  Ana " is searched as "ana"
    		// and matches whatever case is stored.
    		query.setParameter("nome",Sqlike.contendo(filtro.getNome().trim().toLowerCase()));
    	}
    	
    	if(filtro.getAtivo() != null){
    		query.setParameter("ativo", filtro.getAtivo());
    	}
    	

    	// Comes back as an empty list, not null, when nothing matches; filtro itself must not be
    	// null.
    	return query.getResultList();
	}
	
	/**
	 * Faz uma busca na tabela Usuario pelos parâmetros passados
	 * 
	 * @param filtro
	 * @return List<Usuario>
	 */
	public List<Usuario> findByParametros(final BuscaUsuarioDto filtro){
    	String JQL = "SELECT DISTINCT usu FROM Usuario usu";
    	JQL += " INNER JOIN usu.perfis perfil";
    	JQL += " WHERE 0 = 0";
    	
    	if(filtro.getOrgao() != null){
    		JQL += " AND usu.orgao = :orgao";    	
    	}
    	
    	if(filtro.getAplicacao() != null){
    		JQL += " AND perfil.aplicacao = :aplicacao";    	
    	}
    	
    	if(filtro.getNome() != null && !filtro.getNome().equals("")){
    		JQL += " AND LOWER(usu.nome) LIKE :nome";
    	}
    	
    	if(filtro.getAtivo() != null){
    		JQL += " AND usu.ativo = :ativo";
    	}
    	
    	Query query = this.em.createQuery(JQL);
    	
    	if(filtro.getAplicacao() != null){
    		query.setParameter("aplicacao", filtro.getAplicacao());
    	}
    	
       	if(filtro.getOrgao() != null){
       		query.setParameter("orgao", filtro.getOrgao());
       	}
    	
    	if(filtro.getNome() != null && !filtro.getNome().equals("")){
    		query.setParameter("nome",Sqlike.contendo(filtro.getNome().trim().toLowerCase()));
    	}

    	if(filtro.getAtivo() != null){
    		query.setParameter("ativo", filtro.getAtivo());
    	}
    	
    	// Same result rules as findByAplicacao: a possibly empty list with each user at most once.
    	return query.getResultList();
	}

	/**
	 * Faz uma busca na tabela Usuario pelo ID passado
	 * 
	 * @param id
	 * @return Usuario
	 */
	public Usuario findById(final Long id){
    	//criando a query
    	String JQL = "SELECT DISTINCT usu FROM Usuario usu";
    	JQL += " WHERE usu.id = :id";
    	
    	Query query = this.em.createQuery(JQL);
    	query.setParameter("id", id);
    	
    	try {
    		// No match or any failure during the query gives null.
    		return (Usuario) query.getSingleResult();
		} catch (Exception e) {
			return null;
		}
	}
}
